/*
 * Response body for the about endpoint: a status, the member, and three lists of About entries
 * (reward, social and other), each empty rather than null by default.
 */
package com.sellaza.dompetkupon.callbacks;

import com.sellaza.dompetkupon.models.About;
import com.sellaza.dompetkupon.models.Member;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CallbackAbout implements Serializable {

    public String status = "";
    public Member member = null;
    public List<About> reward = new ArrayList<>();
    public List<About> social = new ArrayList<>();
    public List<About> other = new ArrayList<>();

}
