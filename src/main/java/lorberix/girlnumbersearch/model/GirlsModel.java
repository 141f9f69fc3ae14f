/*
 * Holds one record of six values, all set by the constructor and read through getters. There are
 * no setters, but the fields are package-private, so other code in this package can still change
 * them directly.
 */
package lorberix.girlnumbersearch.model;

public class GirlsModel {

    public GirlsModel(String name, String phone, String city, int photo, String age, String relation) {
        this.name = name;
        this.phone = phone;
        this.city = city;
        this.photo = photo;
        this.age = age;
        this.relation = relation;
    }

    String name;
    String phone;
    String city;
    /**
     * Stored as an int, unlike the five String values.
     */
    int photo;
    String age;

    public String getAge() {
        return age;
    }

    public String getRelation() {
        return relation;
    }

    String relation;

    public int getPhoto() {
        return photo;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getCity() {
        return city;
    }


}
