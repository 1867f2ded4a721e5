package wrk;

import beans.Person;

import ctrl.ICtrlWrk;

import java.time.LocalDate;
import java.util.ArrayList;

/**
 * the worker of the simple MVC project, it holds the list of persons
 *
 */
public class Wrk implements IWrkCtrl {

    /**
     * a reference to the controller
     */
    private ICtrlWrk refCtrl;

    /**
     * the list of persons
     */
    private final ArrayList<Person> persons;

    /**
     * constructor, fills the list with a few persons
     */
    public Wrk() {
        refCtrl = null;
        persons = new ArrayList<>();
        addPerson(new Person("Dupont", "Jean", LocalDate.of(1985, 3, 14)));
        addPerson(new Person("Martin", "Claire", LocalDate.of(1992, 11, 2)));
        addPerson(new Person("Bernard", "Luc", LocalDate.of(1978, 7, 23)));
    }

    @Override
    public ArrayList<Person> getPersons() {
        return persons;
    }

    @Override
    public Person getPerson(int index) {
        return persons.get(index);
    }

    @Override
    public boolean addPerson(Person person) {
        return persons.add(person);
    }

    @Override
    public boolean isNextAvailable(int index) {
        return index + 1 < persons.size();
    }

    @Override
    public boolean isPreviousAvailable(int index) {
        return index > 0;
    }

    /*
        --- SETTER ---
    */
    public void setRefCtrl(ICtrlWrk refCtrl) {
        this.refCtrl = refCtrl;
    }
}
