/*
 * Holds a transaction's status, two ids and payment channel as public strings.
 */
package com.belrebex.config.notes.pay;

public class SyncTransResult {

    public String transStatus;
    public String transId;
    public String payChannel;
    public String exTransId;
}
