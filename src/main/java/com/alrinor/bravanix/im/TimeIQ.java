/*
 * Builds an XMPP get request for the server time in the urn:xmpp:time namespace. Each request goes
 * to a fixed JID and gets a fresh UUID stanza id.
 */
package com.alrinor.bravanix.im;

import common.utils.UUIDUtil;

import org.jivesoftware.smack.packet.IQ;

/**
 * 服务器时间
 */
public class TimeIQ extends IQ {

    private static final String CHILD_ELEMENT_NAME = "time";
    private static final String NAME_SPACE = "urn:xmpp:time";
    private static final String SERVER_JID = "bogon";

    public TimeIQ() {
        super(CHILD_ELEMENT_NAME, NAME_SPACE);
        // Setting type, recipient and id in the constructor leaves every instance ready to send.
        setAttribute();
    }

    private void setAttribute() {
        setType(Type.get);
        setTo(SERVER_JID);
        setStanzaId(UUIDUtil.getUUid());
    }


    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder buf) {
        // Closes the child's opening tag and adds nothing inside it, so the request carries an
        // empty time element.
        buf.rightAngleBracket();
        return buf;
    }
}
