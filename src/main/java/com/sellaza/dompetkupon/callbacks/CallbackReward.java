/*
 * Reward list response with a status, a count that stays -1 when the body omits it, and a rewards
 * list that starts empty.
 */
package com.sellaza.dompetkupon.callbacks;

import com.sellaza.dompetkupon.models.Reward;

import java.util.ArrayList;
import java.util.List;

public class CallbackReward {

    public String status = "";
    public int count = -1;
    public List<Reward> rewards = new ArrayList<>();

}
