/*
 * Holds two lists of account entries, money accounts and related accounts, that share one entry
 * type.
 */
package com.jr.education.bean.mine;

import java.io.Serializable;
import java.util.List;

public class CloseAccountBean implements Serializable {
    public List<CloseAccountDetailsBean> moneyAccount;
    public List<CloseAccountDetailsBean> relationAccount;

    /**
     * This class must stay Serializable as well, because serializing a CloseAccountBean also
     * writes these list elements, and a non-serializable element fails with
     * NotSerializableException.
     */
    public static class CloseAccountDetailsBean implements Serializable {
        public String name;
        public String describe;
        public String logo;
        public String money;
        public String slogan;
    }
}
