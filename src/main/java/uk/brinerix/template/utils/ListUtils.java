/*
 * Generic list helpers built on small functional interfaces: filtering, searching, mapping,
 * iterating, building a RecyclerView DiffUtil callback from two comparators, and wrapping items
 * with Parceler. Each helper returns a new ArrayList or a plain value and treats a null list or
 * null function as empty, giving an empty list, -1, false or null. Parceling reuses map, so both
 * directions keep the list's order.
 */
package uk.brinerix.template.utils;

import android.os.Parcelable;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public final class ListUtils {
    /**
     * Private so the helper class cannot be instantiated.
     */
    private ListUtils() {
    }

    public interface Predicate<T> {
        boolean apply(T type);
    }

    /**
     * Keeps the matching elements in their original order; the input list is not modified.
     */
    public static <T> List<T> filter(List<T> target, Predicate<T> predicate) {
        List<T> result = new ArrayList<>();
        if (target != null && predicate != null) {
            for (T element : target) {
                if (predicate.apply(element)) {
                    result.add(element);
                }
            }
        }
        return result;
    }

    /**
     * Returns the first matching index, or -1 for no match, a null list or a null predicate.
     */
    public static <T> int indexOf(List<T> target, Predicate<T> predicate) {
        if (target != null && predicate != null) {
            for (int i = 0; i < target.size(); i++) {
                if (predicate.apply(target.get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Stops at the first match.
     */
    public static <T> boolean hasElement(List<T> target, Predicate<T> predicate) {
        if (target != null && predicate != null) {
            for (T element : target) {
                if (predicate.apply(element)) {
                    return true;
                }
            }
        }
        return false;
    }

    public interface Transformer<T, E> {
        E apply(T type);
    }

    public interface Applier<T> {
        void apply(T type);
    }

    /**
     * Results keep input order and one-to-one size, including any nulls the transformer returns.
     */
    public static <E, T> List<E> map(List<T> target, Transformer<T, E> transformer) {
        List<E> result = new ArrayList<>();
        if (target != null && transformer != null) {
            for (T element : target) {
                result.add(transformer.apply(element));
            }
        }
        return result;
    }

    /**
     * Copies the target first and iterates the copy, so an applier that changes the original list
     * does not disturb the loop; the copy is returned and holds the same element references.
     */
    public static <T> List<T> forEach(List<T> target, Applier<T> applier) {
        List<T> result = new ArrayList<>();
        if (target != null && applier != null) {
            result.addAll(target);
            for (T element : result) {
                applier.apply(element);
            }
        }
        return result;
    }

    /**
     * Same scan as indexOf but returns the element; a null result can also mean that a null
     * element matched.
     */
    public static <T> T findFirstOrNull(List<T> target, Predicate<T> predicate){
        if (target != null && predicate != null){
            for (T element : target){
                if (predicate.apply(element)){
                    return element;
                }
            }
        }
        return null;
    }

    //To be used in order to get a differentiation on a list of changes. Usefull in order to avoid
    //refeching whole collection content (and so refreshing all list's items)
    public interface Comparator<T> {
        boolean apply(T type1, T type2);
    }

    /**
     * Null lists count as size 0, so DiffUtil sees every item as inserted or removed.
     * areItemsTheSame uses itemsComparator and areContentsTheSame uses contentComparator; both are
     * called without null checks, so they must be non-null whenever both lists are.
     */
    public static <T> DiffUtil.Callback getDiffUtilInstance(final List<T> oldList,
                                                            final List<T> newList,
                                                            final Comparator<T> itemsComparator,
                                                            final Comparator<T> contentComparator) {
        return new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList == null ? 0 : oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList == null ? 0 : newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                if (oldList != null && newList != null) {
                    return itemsComparator.apply(oldList.get(oldItemPosition),
                            newList.get(newItemPosition));
                }
                return false;
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                if (oldList != null && newList != null) {
                    return contentComparator.apply(oldList.get(oldItemPosition),
                            newList.get(newItemPosition));
                }
                return false;
            }
        };
    }

    // Wraps list items into Parcelable objects and unwraps them back
    public static class Parceling {
        /**
         * Wraps each element with Parcels.wrap, keeping order; a null list gives an empty one.
         */
        public static <T> ArrayList<Parcelable> parcel(final List<T> target) {
            ArrayList<Parcelable> result = new ArrayList<>();
            if (target != null) {
                result.addAll(map(target, Parcels::wrap));
            }
            return result;
        }

        /**
         * The element type T is unchecked, so a wrong T shows up only when the elements are read.
         */
        public static <T> ArrayList<T> unparcel(final List<Parcelable> target) {
            ArrayList<T> result = new ArrayList<>();
            if (target != null) {
                result.addAll(map(target, Parcels::unwrap));
            }
            return result;
        }
    }
}
