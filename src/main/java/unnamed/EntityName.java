/*
 * Pairs an Entities.Entity with a name; the constructor's int argument is ignored.
 */
package unnamed;

public final class EntityName {

    public final Entities.Entity entity;
    public final String name;

    public EntityName(Entities.Entity entity, String name, int unused) {
        this.entity = entity;
        this.name = name;
    }

}
