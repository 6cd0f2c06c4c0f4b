/*
 * Holds a list of online entries, each a plain record of string identifiers, a level, a signature
 * and two numeric fields, filled through setters and read back through getters with no checks or
 * conversion; nothing here parses or validates data.
 */
package com.welsalia.sdk.ltaccountsdk.bean;

import java.util.List;

public class UserOnlineBean {

    /**
     * Null until setOnline is called; the getter hands back this same list reference, so changes
     * made by a caller show up here.
     */
    private List<OnlineEntity> online;

    public void setOnline(List<OnlineEntity> online) {
        this.online = online;
    }

    public List<OnlineEntity> getOnline() {
        return online;
    }

    /**
     * Every field starts at its Java default (null for strings, zero for the numbers) until its
     * setter runs.
     */
    public static class OnlineEntity {

        private String deviceid;
        private String gid;
        private String ltid;
        private String jid;
        private String sid;
        private int tp;
        private String level;
        private long tm;
        private String sig;

        public void setDeviceid(String deviceid) {
            this.deviceid = deviceid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setLtid(String ltid) {
            this.ltid = ltid;
        }

        public void setJid(String jid) {
            this.jid = jid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setTp(int tp) {
            this.tp = tp;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setTm(long tm) {
            this.tm = tm;
        }

        public void setSig(String sig) {
            this.sig = sig;
        }

        public String getDeviceid() {
            return deviceid;
        }

        public String getGid() {
            return gid;
        }

        public String getLtid() {
            return ltid;
        }

        public String getJid() {
            return jid;
        }

        public String getSid() {
            return sid;
        }

        public int getTp() {
            return tp;
        }

        public String getLevel() {
            return level;
        }

        public long getTm() {
            return tm;
        }

        public String getSig() {
            return sig;
        }
    }
}
