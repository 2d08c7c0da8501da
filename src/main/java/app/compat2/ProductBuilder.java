/*
 * Holds a result code and a product id and copies both into a new else__2 object on each build
 * call.
 */
package app.compat2;

import com.android.billingclient.api.else__2;

public final class ProductBuilder {
    public int code;
    public String productId;

    /**
     * The code starts at 0; the no-argument constructor also leaves it 0 and leaves productId
     * null.
     */
    public ProductBuilder(String productId) {
        this.productId = productId;
        this.code = 0;

    }

    public final else__2 build() {
        int code = this.code;
        String productId = this.productId;
        else__2 productDetails = new else__2(0);
        productDetails.if__4 = code;
        productDetails.for__3 = productId;
        return productDetails;
    }

    public ProductBuilder() {}
}
