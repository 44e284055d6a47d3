/*
 * Reply shape for a member list and its status; both fields start empty rather than null.
 */
package com.sellaza.dompetkupon.callbacks;

import com.sellaza.dompetkupon.models.Member;

import java.util.ArrayList;
import java.util.List;

public class CallbackMember {

    public String status = "";
    public List<Member> members = new ArrayList<>();

}
