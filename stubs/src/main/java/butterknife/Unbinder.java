// Stand-in for ButterKnife's Unbinder (butterknife runtime): releases the bindings of a target.
package butterknife;

public interface Unbinder {
    void unbind();

    Unbinder EMPTY = () -> { };
}
