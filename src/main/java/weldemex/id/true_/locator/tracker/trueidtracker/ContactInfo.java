/*
 * Holds one contact's name, number, operator and state, each starting as an empty string. Two
 * static lists, contactList and recentList, are shared across the program through static getters
 * and setters.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import java.util.ArrayList;

public class ContactInfo
{

    /**
     * Both lists are static and replaceable: a setter swaps the reference, so a caller still
     * holding the list from an earlier getter call keeps the old object.
     */
    public static ArrayList contactList = new ArrayList();
    public static ArrayList recentList = new ArrayList();
    String name;
    String number;
    String operator;
    String state;

    /**
     * Fields start as "" rather than null, so each getter returns a non-null string until a setter
     * is given null.
     */
    public ContactInfo()
    {
        state = "";
        name = "";
        number = "";
        operator = "";
    }

    public static ArrayList getContactList()
    {
        return contactList;
    }

    public static void setContactList(ArrayList arraylist)
    {
        contactList = arraylist;
    }

    public static ArrayList getRecentList()
    {
        return recentList;
    }

    public static void setRecentList(ArrayList arraylist)
    {
        recentList = arraylist;
    }

    public void setState(String s)
    {
        state = s;
    }

    public void setOperator(String s)
    {
        operator = s;
    }

    public String getState()
    {
        return state;
    }

    public void setName(String s)
    {
        name = s;
    }

    public String getOperator()
    {
        return operator;
    }

    public void setNumber(String s)
    {
        number = s;
    }

    public String getName()
    {
        return name;
    }

    public String getNumber()
    {
        return number;
    }
}
