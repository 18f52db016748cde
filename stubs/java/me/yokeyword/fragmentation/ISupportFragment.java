// Stand-in for Fragmentation's ISupportFragment (Fragmentation is not served): a page that start() can open.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}
