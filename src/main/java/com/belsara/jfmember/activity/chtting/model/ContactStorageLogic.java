/*
 * Declares an empty class with no fields or methods.
 */
package com.belsara.jfmember.activity.chtting.model;

public class ContactStorageLogic
{
}
