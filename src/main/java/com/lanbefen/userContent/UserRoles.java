/*
 * Names the role strings as public static fields so callers compare against one shared value. The
 * casing differs between entries, such as "APIUSER" against "Retailer", so equality checks must
 * use each one exactly as written.
 */
package com.lanbefen.userContent;

public class UserRoles {
    public static String adminRole = "Admin";
    public static String supportRole = "Support";
    public static String distributorRole = "Distributor";
    public static String apiUserRole = "APIUSER";
    public static String superDistributorRole = "SuperDistributor";
    public static String retailerRole = "Retailer";
    public static String fosRole = "FOS";
    public static String dfosRole = "DFOS";
    public static String sdfosRole = "SDFOS";
    public static String systemRole = "SYSTEM";
}
