/*
 * Wraps a response whose data payload is a single User, set and read as is.
 */
package com.evnorex.lkt_projectnew.entity;

public class UserEntity extends BaseEntity {
    private User data;

    public void setData(User data) {
        this.data = data;
    }

    public User getData() {
        return data;
    }
}
