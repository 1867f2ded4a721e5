/*
 * checks Wrk's next and previous bounds at both ends of its starting list, and that an added
 * person moves them.
 */
package wrk;

import beans.Person;

import java.time.LocalDate;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class WrkTest {

    @Test
    public void nextAndPreviousStopAtTheEndsAndFollowAnAddedPerson() {
        Wrk wrk = new Wrk();
        // with three starting persons, last is 2.
        int last = wrk.getPersons().size() - 1;
        assertFalse(wrk.isPreviousAvailable(0));
        assertTrue(wrk.isPreviousAvailable(1));
        assertTrue(wrk.isNextAvailable(last - 1));
        assertFalse(wrk.isNextAvailable(last));
        Person added = new Person("Doe", "Jane", LocalDate.of(2000, 1, 1));
        assertTrue(wrk.addPerson(added));
        // the add makes the list one longer, so last now has a next and the same instance sits at
        // last + 1.
        assertTrue(wrk.isNextAvailable(last));
        assertSame(added, wrk.getPerson(last + 1));
    }
}
