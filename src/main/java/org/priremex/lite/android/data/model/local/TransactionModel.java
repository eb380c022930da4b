/*
 * Wraps one transaction as an Exchange, a Send or a Receive. Each single-argument constructor sets
 * one of these and leaves the other two null. Callers can then tell which kind they hold by
 * checking which getter returns non-null.
 */
package org.priremex.lite.android.data.model.local;

public class TransactionModel {

    private Exchange exchange;
    private Send send;
    private Receive receive;

    /**
     * Sets all three at once. Nothing here stops several of them being non-null, or all three
     * being null.
     */
    public TransactionModel(Exchange exchange, Send send, Receive receive) {
        this.exchange = exchange;
        this.send = send;
        this.receive = receive;
    }

    public TransactionModel(Exchange exchange) {
        this.exchange = exchange;
    }

    public TransactionModel(Send send) {
        this.send = send;
    }

    public TransactionModel(Receive receive) {
        this.receive = receive;
    }

    public Exchange getExchange() {
        return exchange;
    }

    public void setExchange(Exchange exchange) {
        this.exchange = exchange;
    }

    public Send getSend() {
        return send;
    }

    public void setSend(Send send) {
        this.send = send;
    }

    public Receive getReceive() {
        return receive;
    }

    public void setReceive(Receive receive) {
        this.receive = receive;
    }
}
