/*
 * Holds connection settings: host, port and proto as strings, two int values, a boolean flag, a
 * nested config object and an IP string. All fields start at Java defaults of null, 0 or false,
 * and they are read and written only through plain getters and setters.
 */
package com.dordazo.model;

public class SocketConfiguration {

    private String host;
    /**
     * Port is kept as a string, so it must be parsed before it can be used as a number.
     */
    private String port;
    private String proto;
    private int RemoveAfter;
    private int StartAfter;
    private boolean m_mode;
    private ConfigBean config;
    private String IP;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getProto() {
        return proto;
    }

    public void setProto(String proto) {
        this.proto = proto;
    }

    public int getRemoveAfter() {
        return RemoveAfter;
    }

    public void setRemoveAfter(int RemoveAfter) {
        this.RemoveAfter = RemoveAfter;
    }

    public int getStartAfter() {
        return StartAfter;
    }

    public void setStartAfter(int StartAfter) {
        this.StartAfter = StartAfter;
    }

    public boolean isM_mode() {
        return m_mode;
    }

    public void setM_mode(boolean m_mode) {
        this.m_mode = m_mode;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    /**
     * Declares no members, so an instance carries no data; a holder can only tell whether config
     * is null.
     */
    public static class ConfigBean {
    }
}
