package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; the data binding compiler normally generates
 * it. It merges the app's mapper, which brings the library mappers in through its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zendaren.DataBinderMapperImpl());
    }
}
