/*
 * Adds nothing, so a resend-OTP reply carries only SenderResponse's status and message.
 */
package com.lanbefen.transfer.beneficiary.model;

public class ResendOtpResponse extends SenderResponse {
}
