/*
 * The static initializer calls goto__3 with four SupplierIndex values in a fixed order: 3, 0, 1,
 * then 2. Only the results for 0 and 1 are kept. The native__2 class is initialized between the
 * third and fourth calls.
 */
package app.glide2;

import io.reactivex.internal.schedulers.native__2;

import app.queries.JunkQueries;

public abstract class GlideInit {
    public static final JunkQueries primary;
    public static final JunkQueries secondary;

    static {
        com.bumptech.glide.new__2.goto__3(new SupplierIndex(3));

        primary = com.bumptech.glide.new__2.goto__3(new SupplierIndex(0));
        secondary = com.bumptech.glide.new__2.goto__3(new SupplierIndex(1));
        // Reading the static field makes sure its class is initialized.
        int initValue = native__2.for__3;
        com.bumptech.glide.new__2.goto__3(new SupplierIndex(2));
    }

}
