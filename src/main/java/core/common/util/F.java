/*
 * Formats a module message: base("Bank", "hi") gives a blue "Bank> " followed by a gray "hi".
 */
package core.common.util;

public class F
{
	public static String base(String module, String body) { return C.cBlue + module + "> " + C.cGray + body; }
}
