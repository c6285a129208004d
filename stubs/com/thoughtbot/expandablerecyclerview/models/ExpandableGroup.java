// Stand-in for the unserved library com.thoughtbot:expandablerecyclerview: a group row's title and
// the child items shown under it when the group is expanded.
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

public class ExpandableGroup {

    private final String title;
    private final List<?> items;

    public ExpandableGroup(String title, List<?> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<?> getItems() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }
}
