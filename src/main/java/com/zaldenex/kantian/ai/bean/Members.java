/*
 * Wraps a single list of FamilyMember objects; the list stays null until setMembers is called.
 */
package com.zaldenex.kantian.ai.bean;

import java.util.List;

public class Members {

    private List<FamilyMember> members;

    public List<FamilyMember> getMembers() {
        return members;
    }

    public void setMembers(List<FamilyMember> members) {
        this.members = members;
    }

}
