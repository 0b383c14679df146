package com.pellalor.analy.utils.billing;

/**
 * Product ids of the three plans.
 */
public class BillingConstant {
    public static final String MONTHLY = "pro_monthly";
    public static final String YEARLY = "pro_yearly";
    public static final String LIFETIME = "pro_lifetime";
}
