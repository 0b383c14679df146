// Stand-in for me.tatarka.bindingcollectionadapter2.ItemBinding (binding-collection-adapter 3.x API, not served by the registry).
package me.tatarka.bindingcollectionadapter2;

/**
 * Which layout a list row uses, and which binding variable receives the row's item.
 */
public final class ItemBinding<T> {
    private final int variableId;
    private final int layoutRes;

    private ItemBinding(int variableId, int layoutRes) {
        this.variableId = variableId;
        this.layoutRes = layoutRes;
    }

    public static <T> ItemBinding<T> of(int variableId, int layoutRes) {
        return new ItemBinding<>(variableId, layoutRes);
    }

    public int variableId() {
        return variableId;
    }

    public int layoutRes() {
        return layoutRes;
    }
}
