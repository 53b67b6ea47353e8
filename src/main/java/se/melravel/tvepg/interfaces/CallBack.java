/*
 * A generic listener with a single method that reports a click on an item of type T.
 */
package se.melravel.tvepg.interfaces;

public interface CallBack<T> {

    void onItemClick(T item);
}
