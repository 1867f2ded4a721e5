/*
 * checks that a Person's age counts whole years and follows its birth date property.
 */
package beans;

import java.time.LocalDate;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PersonTest {

    @Test
    public void ageCountsWholeYearsAndFollowsTheBirthDate() {
        LocalDate thirtyYearsAgo = LocalDate.now().minusYears(30);
        Person person = new Person("Doe", "Jane", thirtyYearsAgo);
        assertEquals(30, person.ageProperty().get());
        // the birthday of this year is still to come
        person.birthDateProperty().set(thirtyYearsAgo.plusDays(1));
        assertEquals(29, person.ageProperty().get());
    }
}
