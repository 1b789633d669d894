/*
 * Maps list rows to sections laid end to end for fast-scroll indexing. The constructor turns
 * per-section row counts into each section's first row. The two lookups then answer in either
 * direction from that table.
 */
package com.example.administrator.loancalculate.widget;

import android.widget.SectionIndexer;

import java.util.Arrays;

/**
 * Sections laid end to end: section i holds counts[i] rows and starts where the one before ends.
 */
public class MySectionIndexer implements SectionIndexer {
    private final String[] sections;
    private final int[] positions;
    private final int count;

    /**
     * The counts {3, 2, 4} give positions {0, 3, 5} and a count of 9. The sections array is kept
     * as given, so it should have the same length as counts.
     */
    public MySectionIndexer(String[] sections, int[] counts) {
        this.sections = sections;
        positions = new int[counts.length];
        int position = 0;
        for (int i = 0; i < counts.length; i++) {
            positions[i] = position;
            position += counts[i];
        }
        count = position;
    }

    @Override
    public Object[] getSections() {
        return sections;
    }

    /**
     * The first row of the section, or -1 for a section that does not exist.
     */
    @Override
    public int getPositionForSection(int section) {
        if (section < 0 || section >= sections.length) {
            return -1;
        }
        return positions[section];
    }

    /**
     * The section holding the row, or -1 for a row outside every section.
     */
    @Override
    public int getSectionForPosition(int position) {
        if (position < 0 || position >= count) {
            return -1;
        }
        // When the row is not a section start, binarySearch returns -(insertion point) - 1, and
        // -index - 2 turns that into the section before the insertion point. For example, row 4 in
        // {0, 3, 5} gives -3, and -(-3) - 2 = 1.
        int index = Arrays.binarySearch(positions, position);
        return index >= 0 ? index : -index - 2;
    }
}
