package lorberix.girlnumbersearch.model;

public class GirlsModel {

    /**
     * Stores each argument as given, with no null or range check.
     */
    public GirlsModel(String id, String phone, String city, int age, String name, String photo) {
        this.id = id;
        this.phone = phone;
        this.city = city;
        this.age = age;
        this.name = name;
        this.photo = photo;
    }

    /**
     * Package-private, so same-package code can change fields despite there being no setters.
     */
    String id;
    String phone;
    String city;
    int age;
    String name;

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    String photo;

    public int getAge() {
        return age;
    }

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getCity() {
        return city;
    }


}
