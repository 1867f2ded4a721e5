package ctrl;

import beans.Person;

/**
 * the interface to handle the access from the view
 * to the controller 
 *
 */
public interface ICtrlIhm {
    /**
     * a method to get a <code>Person</code> object
     * associated to the given index
     * @param index
     * @return 
     */
    public Person getPerson(int index);
       
    /**
     * a method to check if there is a person
     * after the given index in the list of person
     * @param index
     * @return 
     */
    public boolean isNextAvailable(int index);
    
    /**
     * a method to check if there is a person
     * before the given index in the list of person
     * @param index
     * @return 
     */
    public boolean isPreviousAvailable(int index);
}
