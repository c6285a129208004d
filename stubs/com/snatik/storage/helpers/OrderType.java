// Stand-in for the unserved library com.snatik:storage: the order in which files are sorted.
package com.snatik.storage.helpers;

import java.io.File;
import java.util.Comparator;

public enum OrderType {
    NAME;

    /** Sorts files by name. */
    public Comparator<File> getComparator() {
        return (a, b) -> a.getName().compareTo(b.getName());
    }
}
