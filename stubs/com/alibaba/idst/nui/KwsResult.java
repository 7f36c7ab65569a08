// Stand-in for Aliyun NUI's wake-word result.
package com.alibaba.idst.nui;

public class KwsResult {
    public String kws;
}
