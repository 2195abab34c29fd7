package com.dordazo.model;

/**
 * One row of the language list: English name, name in its own script, locale code and the
 * "choose", "change later" and "continue" texts in that language.
 */
public class LanguageModel {
    private String name, originName, code, choose, later, cont;
    private boolean selected;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getOriginName() { return originName; }
    public void setOriginName(String originName) { this.originName = originName; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getChoose() { return choose; }
    public void setChoose(String choose) { this.choose = choose; }
    public String getLater() { return later; }
    public void setLater(String later) { this.later = later; }
    public String getCont() { return cont; }
    public void setCont(String cont) { this.cont = cont; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
