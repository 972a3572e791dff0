/*
 * Autocomplete source that filters a private master copy of the members into the adapter's shown
 * list. Filtering builds the matches off the UI thread, and publishResults then replaces the shown
 * items with them on the UI thread.
 */
package com.lanbefen.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.lanbefen.model.DropdownMember;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Offers the downline members whose name, mobile number or code contains what has been typed.
 */
public class MemberAutoCompleteAdapter extends ArrayAdapter<DropdownMember> {
    private final ArrayList<DropdownMember> members;

    public MemberAutoCompleteAdapter(Context context, int resource, ArrayList<DropdownMember> members) {
        // The adapter and the master field get separate copies, so clear and addAll in
        // publishResults change only the shown list and later filters still search every member.
        super(context, resource, new ArrayList<>(members));
        this.members = new ArrayList<>(members);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence typed) {
                // A null query becomes "", which every string contains, so all members match.
                String text = typed == null ? "" : typed.toString().toLowerCase(Locale.US);
                ArrayList<DropdownMember> matches = new ArrayList<>();
                for (DropdownMember member : members) {
                    // Name and code are compared without regard to case; the mobile number is
                    // compared exactly as typed.
                    if (member.getName().toLowerCase(Locale.US).contains(text) || member.getMobileNumber().contains(text)
                            || member.getUserId().toLowerCase(Locale.US).contains(text)) {
                        matches.add(member);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence typed, FilterResults results) {
                clear();
                addAll((ArrayList<DropdownMember>) results.values);
                notifyDataSetChanged();
            }
        };
    }
}
