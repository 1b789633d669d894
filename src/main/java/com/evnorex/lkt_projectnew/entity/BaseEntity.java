/*
 * Base response holding a status and a tips text, shared by every entity that extends it.
 */
package com.evnorex.lkt_projectnew.entity;

public class BaseEntity {

    public static final String successCode = "1";

    public String status;
    public String tips;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * True only when status equals "1". status must be set first, since equals is called on it.
     */
    public boolean isSuccess() {
        return status.equals(successCode);
    }
}
