// Stand-in for the B4A Phone library: the PhoneIntents object that codes creates.
package anywheresoftware.b4a.phone;

public class Phone {
	public static class PhoneIntents {
	}
}
