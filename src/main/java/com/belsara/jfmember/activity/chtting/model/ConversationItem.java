/*
 * Holds a conversation's user name and time text in public, mutable fields.
 */
package com.belsara.jfmember.activity.chtting.model;

public class ConversationItem 
{
    public CharSequence mUsername;
    public CharSequence mTimeDescribe;
}
