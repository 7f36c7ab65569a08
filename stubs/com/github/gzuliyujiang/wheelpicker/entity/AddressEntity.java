// Stand-in for AndroidPicker's address item: a code and a name, shown by its name.
package com.github.gzuliyujiang.wheelpicker.entity;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.io.Serializable;

public class AddressEntity implements TextProvider, Serializable {
    private String code = "";
    private String name = "";

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    @Override
    public String provideText() { return name; }

    @Override
    public String toString() { return "code=" + code + ", name=" + name; }
}
