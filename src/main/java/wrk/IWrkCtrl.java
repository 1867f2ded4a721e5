package wrk;

import beans.Person;

import java.util.ArrayList;

/**
 * the interface to handle the access from the controller
 * to the worker
 *
 */
public interface IWrkCtrl {
    /**
     * a method to get the list of Person
     * @return  <code>ArrayList</code>
     */
    public ArrayList<Person> getPersons();
    
    /**
     * a method to get a <code>Person</code> object
     * associated to the given index
     * @param index
     * @return 
     */
    public Person getPerson(int index);
    
    /**
     * a method to add a Person to the list
     * @param person
     * @return true if the Person was added, false otherwise
     */
    public boolean addPerson(Person person);
    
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
