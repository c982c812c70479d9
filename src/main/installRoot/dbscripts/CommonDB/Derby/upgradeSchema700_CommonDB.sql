-- Upgrades the CommonDB component from 7.0.0.0 to 7.0.0.1
ALTER TABLE CommonDB_Property ADD COLUMN LastUpdated TIMESTAMP;
