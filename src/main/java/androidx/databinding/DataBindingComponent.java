package androidx.databinding;

/**
 * The binding component that the data binding compiler normally generates. These layouts use no
 * binding adapters that need one, so it declares nothing.
 */
public interface DataBindingComponent {
}
