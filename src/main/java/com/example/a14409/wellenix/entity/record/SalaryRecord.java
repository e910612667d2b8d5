package com.example.a14409.wellenix.entity.record;

/**
 * One month of the WageStatistics table, its ten columns in table order; amounts are text.
 */
public final class SalaryRecord {
    public String monthTime;
    public String basicPay;
    public String overtimePay;
    public String subsidyDetail;
    public String subsidy;
    public String otherDeduction;
    public String leave;
    public String society;
    public String accumulation;
    public String incomeTax;
}
