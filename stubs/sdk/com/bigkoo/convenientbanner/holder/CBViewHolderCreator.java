// Replacement for the ConvenientBanner library: makes a Holder for each banner page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<T> {

    /**
     * Returns a {@link Holder}. Declared as Object so that an implementation may narrow it to its
     * own holder class or to Holder of the data type.
     */
    Object createHolder();
}
