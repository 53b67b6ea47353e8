package androidx.databinding.library.baseAdapters;

/**
 * Property ids of the base-adapters library. It declares no properties of its own.
 */
public class BR {
  public static final int _all = 0;
}
