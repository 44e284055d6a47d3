/*
 * Member detail response: a status, the Member and Outlet objects (null when absent) and that
 * member's Reward list, empty by default.
 */
package com.sellaza.dompetkupon.callbacks;

import com.sellaza.dompetkupon.models.Member;
import com.sellaza.dompetkupon.models.Outlet;
import com.sellaza.dompetkupon.models.Reward;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CallbackMemberDetail implements Serializable {

    public String status = "";

    public Member member = null;

    public Outlet outlet = null;

    public List<Reward> reward = new ArrayList<>();

}
