/*
 * Product identifiers for the weekly, monthly, six-month and yearly subscription plans.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing;

public class Constants {

    public static final String WEEKLY_SUB_ID = "weekly_plan1";
    public static final String MONTHLY_SUB_ID = "monthly_plan1";

    public static final String SIX_MONTH_SUB_ID = "six_month_plan1";
    public static final String YEARLY_SUB_ID = "annual_plan1";

}
