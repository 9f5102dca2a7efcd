// Stand-in for Fragmentation's ISupportFragment: marks fragments the Fragmentation helpers manage.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}
