// Stand-in for the recyclerview-fastscroll library (com.futuremind.recyclerviewfastscroll),
// which no registry here serves: the adapter's title for the section a position is in.
package com.futuremind.recyclerviewfastscroll;

public interface SectionTitleProvider {
    String getSectionTitle(int position);
}
