// Stand-in for the Localytics analytics SDK (not served by any registry): a logged-in customer.
package com.localytics.androidx;

public final class Customer {

    private final String customerId;

    private Customer(String customerId) {
        this.customerId = customerId;
    }

    public static final class Builder {
        private String customerId;

        public Builder setCustomerId(String id) {
            customerId = id;
            return this;
        }

        public Customer build() {
            return new Customer(customerId);
        }
    }
}
