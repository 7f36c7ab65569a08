// Stand-in for AndroidPicker's item-text contract.
package com.github.gzuliyujiang.wheelview.contract;

public interface TextProvider {
    String provideText();
}
