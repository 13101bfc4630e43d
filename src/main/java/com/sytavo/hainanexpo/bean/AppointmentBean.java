/*
 * Holds five public String fields describing an appointment, with no methods.
 */
package com.sytavo.hainanexpo.bean;

public class AppointmentBean {
 public    String contactName;
 public    String contactPhone;
 public    String companyName;
 public    String appointTime;
 public    String remark;
}
