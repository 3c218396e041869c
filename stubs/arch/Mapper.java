// Stand-in: SQL mapper.
package arch;
public interface Mapper { Object apply(Object input); }
