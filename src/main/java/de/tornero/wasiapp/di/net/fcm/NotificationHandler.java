/*
 * EventBus subscriber that turns new-job-offer and new-campaign-item events into a
 * START_FRAGMENT_CHANGE event naming the matching fragment tag. Events are delivered on the main
 * thread in the order they were posted.
 */
package de.tornero.wasiapp.di.net.fcm;

import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.pojos.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationHandler {

    public NotificationHandler(){}

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMessageEvent(MessageEvent event) {

        // valueOf throws IllegalArgumentException for an unknown name, and any type other than the
        // two cases is ignored. So if this handler receives the START_FRAGMENT_CHANGE event it
        // posts, no case matches and nothing loops.
        switch(EventMessageType.valueOf(event.eventType)) {

            case NEW_JOBOFFER:
                EventBus.getDefault().post(new MessageEvent(EventMessageType.START_FRAGMENT_CHANGE.toString(), FragmentTag.FRAG_JOBADS.toString()));
                break;
            case NEW_CAMPAIGNITEM:
                EventBus.getDefault().post(new MessageEvent(EventMessageType.START_FRAGMENT_CHANGE.toString(), FragmentTag.FRAG_PROMOTIONGOODS.toString()));
                break;
        }
    }
}
