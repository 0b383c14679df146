// Stand-in for the Play Billing library's BillingFlowParams: the product and its type.
package com.android.billingclient.api;

public class BillingFlowParams {
    private String sku;
    private String type;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public static final class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSku(String sku) {
            params.sku = sku;
            return this;
        }

        public Builder setType(String type) {
            params.type = type;
            return this;
        }

        /**
         * Gives back the builder's one instance, so later setters change params already built.
         */
        public BillingFlowParams build() {
            return params;
        }
    }
}
